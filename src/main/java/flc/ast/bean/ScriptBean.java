package flc.ast.bean;

/**
 * One of the user's scripts. The id stays the same when the script is edited.
 */
public class ScriptBean {
    public String id;
    public String title;
    public String content;
    public String photoPath;
}
