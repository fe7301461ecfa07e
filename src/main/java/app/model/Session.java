/*
 * Holds a user id, a start time and a status, with a getter and setter for each. Only the full
 * constructor sets the status, but setStatus can change it later.
 */
package app.model;

public class Session {
    /**
     * A boxed Long, so unlike the primitive fields it may be null, even after the no-arg
     * constructor.
     */
    private Long userId;
    private long startTime;
    private int status;

    public Session(Long userId, long startTime, int status) {
        this.userId = userId;
        this.startTime = startTime;
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Leaves userId null and startTime and status at zero.
     */
    public Session() {
    }
}
