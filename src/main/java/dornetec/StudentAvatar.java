package dornetec;

public class StudentAvatar {
    private String firstName;
    private String lastName;
    private Integer status;
    private Integer color;

    public void reset() {
        status = AvatorStatus.STATUS_NORMAL;
        color = AvatorStatus.COLOR_GREY;
    }

    public void changeStatus( Integer newStatus ) {
        status = newStatus;
    }

    public void changeColor( Integer newColor ) {
        color = newColor;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getFirstName()
    {
        return firstName;
    }

}
