/*
 * Generic response envelope: status, msg, a typed model and UserInfo in ext.
 */
package app.checkin;

public class ApiResponse<T> {
    public UserInfo ext;
    public T model;
    public String msg;
    public int status;
}
