package dornetec;

import java.util.HashMap;
import java.util.Iterator;

/*
    This class is responsible for managing all the users in the system.
    This also handles the current logged in user.
 */
public class UserManager {

    // Key = "first.last"
    public static HashMap users;
    private static AvatarUI avatarUI;

    // this is a pointer to the current user entered
    public static UserContext currentUser;

    // Handle to the teacher of the class
    public static UserContext teacher;

    /*
        This loads all the user information from the properties file and sets up the
        user contexts in the system.
     */
    public static void loadUsers( AvatarUI theAvatarUI ) throws Exception {
        avatarUI = theAvatarUI;
        users = new HashMap();

        UserContext newUser;
        for (int i = 0; i < ConfigProperty.getSize() / 4; i++) {

            try {
                newUser = new UserContext();

                newUser.setFirstName(ConfigProperty.getProperty("user." + i + ".firstname"));
                newUser.setLastName(ConfigProperty.getProperty("user." + i + ".lastname"));
                newUser.setPassword(ConfigProperty.getProperty("user." + i + ".password"));
                newUser.setUserType(ConfigProperty.getProperty("user." + i + ".type"));

            } catch (Exception e) {
                System.out.println("Exception: " + e.getMessage());
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }

            // this is the teacher
            if (newUser.getUserType() == UserContext.teacher)
                teacher = newUser;

            // we are setup at this point so we can add the user to the list
            users.put(newUser.firstname + "." + newUser.lastname, newUser);

        }
    }

    private static void addUser( UserContext user ) {
        String key = user.getFirstname() + "." + user.getLastname();
        users.put(key, user);
        avatarUI.addUser(user);
        avatarUI.repaint();
        avatarUI.validate();
    }

    /*
        This loads all the information for the user from a message received from the network.
     */
    public static boolean loadUsersFromServer( KeyValueList kvList ) {
        try {
            clearCurrentUsers();
            UserContext newUser = new UserContext();
            newUser.setFirstName(kvList.getValue("TeacherFirst"));
            newUser.setLastName(kvList.getValue("TeacherLast"));
            newUser.setUserType("teacher");
            addUser(newUser);

            int count = Integer.parseInt(kvList.getValue("StudentCount"));

            for (int i = 0; i < count; i++) {
                String firstName = kvList.getValue("FirstName" + i);
                String lastName = kvList.getValue("LastName" + i);
                if (firstName == null || lastName == null)
                    break;
                newUser = new UserContext();
                newUser.setFirstName(firstName);
                newUser.setLastName(lastName);
                newUser.setUserType("student");
                addUser(newUser);
            }

            return true;
        } catch (Exception e) {
            System.out.println("Exception: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /*
        This returns the user corresponding to the first and last name.
     */
    public static UserContext getUser( String firstName, String lastName ) {
        String key = firstName + "." + lastName;

        return (UserContext)users.get(key);
    }

    /*
        This clears all of the current users from our management system
     */
    public static void clearCurrentUsers() throws Exception {

        avatarUI.clearUsers();

        Iterator iter = users.values().iterator();
        UserContext user = null;

        while (iter.hasNext()) {
            user = (UserContext)iter.next();
            user = null;
        }

        users.clear();

        avatarUI.repaint();
        avatarUI.validate();
    }
}
