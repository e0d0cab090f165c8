package dornetec;

/*
    This class handles containing all possible states and status for an avatar
 */
public class AvatorStatus {

    public final static Integer STATUS_NORMAL = new Integer(0);
    public final static Integer STATUS_SMILE = new Integer(1);
    public final static Integer STATUS_RAISE_HAND = new Integer(2);
    public final static Integer STATUS_GRIN = new Integer(3);
    public final static Integer STATUS_FROWN = new Integer(4);

    // Color
    public final static Integer COLOR_GREEN = new Integer(10);
    public final static Integer COLOR_RED = new Integer(11);
    public final static Integer COLOR_GREY = new Integer(12);
}
