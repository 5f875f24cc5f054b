/*
 * Plain holder for one person's name, gender, age, relation and contact. The constructor sets all
 * five together and toString prints them. Gender and age are ints; the other three are strings.
 */
package app.model;

public class PersonDetails {
    public String name;
    public int gender;
    public int age;
    public String relation;
    public String contact;

    public PersonDetails(String name, int gender, int age, String relation, String contact) {
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.relation = relation;
        this.contact = contact;
    }
    @Override
    public String toString() {
        return "PersonDetails{" +
                "name='" + name + '\'' +
                ", gender=" + gender +
                ", age=" + age +
                ", relation='" + relation + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
