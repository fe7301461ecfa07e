package model;

/**
 * App to remind the user to install: display name, download address and package.
 */
public class AdInfo {
    public String name;
    public String fileAddress;
    public String packageName;
}
