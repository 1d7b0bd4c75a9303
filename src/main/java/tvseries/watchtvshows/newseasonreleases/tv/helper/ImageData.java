/*
 * Record with public mutable fields and no behaviour: id, name, brief, backpath, postpath.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

public class ImageData {
    public int id;
    public String brief;
    public String backpath, postpath;
    public String name;
}
