package dornetec;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatorManager {
    public static final int STUDENT_TYPE = 1;
    public static final int TEACHER_TYPE = 0;
    private HashMap studentList = new HashMap();

    private String generateKey( StudentAvatar student ) {
        return student.getLastName() + student.getFirstName();
    }

    public void addStudent( StudentAvatar student ) {
        String key = generateKey(student);
        studentList.put(key, student);
    }

    public void addAllStudents( ArrayList students ) {
        for(int i = 0; i < students.size(); i++)
        {
            addStudent((StudentAvatar)students.get(i));
        }
    }


}
