/*
 * Plain holder for one list entry: an image resource id and five strings, read by UsaAdapter
 * through the getters.
 */
package coreapp.gphno;

public class Rowitem {
    private int imageId;
    private String name,city,ralation,age,phno;


    /**
     * Arguments come in the order imageId, age, phno, city, ralation, name, which is not the field
     * order, so callers must pass name last.
     */
    public Rowitem(int imageId, String age, String phno, String city, String ralation, String name) {
        this.imageId = imageId;
        this.age = age;
        this.phno = phno;
        this.name = name;
        this.ralation = ralation;
        this.city = city;

    }


    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhno() {
        return phno;
    }

    public void setPhno(String phno) {
        this.phno = phno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRalation() {
        return ralation;
    }

    public void setRalation(String ralation) {
        this.ralation = ralation;
    }




    /**
     * Joins name, ralation and city with newlines, so "A", "B" and "C" give "A\nB\nC"; age, phno
     * and the image are left out.
     */
    @Override
    public String toString() {
        return name + "\n" + ralation + "\n" + city;
    }

}
