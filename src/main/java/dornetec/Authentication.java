package dornetec;

/*
    This class is responsible for checking a user's name and password at login.
 */
public class Authentication {

    private static Authentication instance = new Authentication();

    private Authentication() {
    }

    /*
        Returns the one Authentication of the application
     */
    public static Authentication getInstance() {
        return instance;
    }

    /*
        Returns the user with this first and last name when the password is theirs, else null.
     */
    public UserContext isUserValid( String firstName, String lastName, String password ) {
        UserContext user = UserManager.getUser(firstName, lastName);

        // With a known user, a null password throws NullPointerException; an unknown name returns
        // null before the password is read.
        if (user != null && password.equals(user.getPassword()))
            return user;
        return null;
    }
}
