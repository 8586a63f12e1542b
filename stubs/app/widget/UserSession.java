// Stand-in for the content SDK's user session (token, user id and type once signed in).
package app.widget;

public class UserSession {
    private static final UserSession INSTANCE = new UserSession();
    private String token;
    private String userId;
    private String userType;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }
}
