/*
 * Turns a list of Rowitem objects into rows showing each entry's name and image, reusing recycled
 * row views through a ViewHolder stored in each view's tag.
 */
package coreapp.gphno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class UsaAdapter extends ArrayAdapter<Rowitem>{
    public UsaAdapter(Context context, int resourceId,
                       List<Rowitem> items) {
        super(context, resourceId, items);
        this.context = context;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView nameView;

        private ViewHolder() {}
    }

    public Context context;
    /**
     * Rows are always inflated from girl_detail, whatever resourceId was passed to the
     * constructor. A row is inflated only when convertView is null, and a recycled row reuses the
     * holder in its tag, so both child views are looked up once per row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Rowitem item = getItem(position);
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.girl_detail, null);
            holder = new ViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.image = convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        holder.nameView.setText(item.getName());
        holder.image.setImageResource(item.getImageId());
        return convertView;
    }
}
