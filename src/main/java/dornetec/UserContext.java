package dornetec;

/*
    This class is responsible for handling all the information related to a user in the system.
 */
public class UserContext implements Comparable {

    public static final int teacher = 0;
    public static final int student = 1;

    protected String firstname;
    protected String lastname;
    protected String password;

    /*
        This can be either a teacher or a student.
        teacher is 0 and student is 1.
        Defined in final integers above.
     */
    protected int userType;
    protected Avatar avatar;

    public int getUserType() {
        return userType;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public UserContext( String first, String last, String pass, String type ) {
        firstname = first;
        lastname = last;
        password = pass;

        if (type.toLowerCase().compareTo("teacher") == 0)
            userType = teacher;
        else
            userType = student;
    }

    public UserContext() {
    }

    public void setUserType( String type ) {
        if (type.toLowerCase().compareTo("teacher") == 0) {
            userType = teacher;
            System.out.println("Loaded a teacher");
        }
        else {
            userType = student;
            System.out.println("Loaded a student");
        }
    }

    public void setAvatar( Avatar theAvatar ) {
        avatar = theAvatar;
    }

    public void setFirstName( String name ) {
        firstname = name;
    }

    public void setLastName( String name ) {
        lastname = name;
    }

    public void setPassword( String pass ) {
        password = pass;
    }

    public int compareTo( Object object ) {
        UserContext temp = (UserContext)object;

        if (!(firstname.compareTo(temp.firstname) == 0 || lastname.compareTo(temp.lastname) == 0))
            return -1;
        else
            return 0;
    }
}
