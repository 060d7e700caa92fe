/* Stand-in for the maker's content tag bean (not served). */
package stark.common.bean;

public class StkTagResBean {
    private final String hashid;

    public StkTagResBean(String hashid) {
        this.hashid = hashid;
    }

    public String getHashid() {
        return hashid;
    }
}
