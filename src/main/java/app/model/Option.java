/*
 * A public holder for a priority, an enabled flag and a label.
 */
package app.model;

public class Option {
    public int priority;
    public boolean enabled;
    public String label;

    public Option(int priority, boolean enabled, String label) {
        this.priority = priority;
        this.enabled = enabled;
        this.label = label;
    }
}
