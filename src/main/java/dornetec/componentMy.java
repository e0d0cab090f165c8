package dornetec;

/*
    This class is responsible for handling all the logic for the DorneTec application.
 */
public class componentMy implements ComponentBase {
    private final int init = 0;
    private final int success = 1;
    private final int failure = 2;   
    private int state = init;

    public KeyValueList processMsg( KeyValueList kvList ) {
        KeyValueList kvResult = new KeyValueList();
        int MsgID = Integer.parseInt(kvList.getValue("MsgID"));

        // we received a dispatcher based message
        if (MsgID == 4) {
            kvResult.addPair("MsgID", "6");
            kvResult.addPair("Description", "Operation Acknowlege");

            if (UserManager.loadUsersFromServer(kvList)) {
                kvResult.addPair("Operation", "success");
            } else {
                kvResult.addPair("Operation", "failure");
            }

        }

        // we received a status change event
        if (MsgID == 5) {
            kvResult.addPair("MsgID", "6");
            kvResult.addPair("Description", "Operation Acknowlege");

            if (changeStatus(kvList.getValue("CourseNo"), kvList.getValue("IsTeacher"), kvList.getValue("FirstName"), kvList.getValue("LastName"), kvList.getValue("State"))) {
                kvResult.addPair("Operation", "success");
            } else {
                kvResult.addPair("Operation", "failure");
            }
        }

        return kvResult;
    }

    private int convertType( String type ) {
        if (type == null)
            return -1;
        if (type.compareToIgnoreCase("no") == 0)
            return UserContext.student;
        else
            return UserContext.teacher;
    }

    private boolean changeStatus( String course, String isTeacher, String firstName, String lastName, String state ) {
        // keys must be set to process the event
        boolean result = false;
        if (isTeacher != null &&
                firstName != null &&
                lastName != null &&
                state != null) {
            UserContext user = UserManager.getUser(firstName, lastName);
            if (user != null) {
                System.out.println("User is not null");
                // these must match
                if (user.getUserType() == convertType(isTeacher)) {
                    user.getAvatar().processEvent(state);
                    result = true;
                }
             }
        }

        return result;
    }
}
