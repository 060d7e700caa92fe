/* Stand-in for the maker's joke bean (not served). */
package stark.common.apis.base;

public class JokeBean {
    private final String content;

    public JokeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
