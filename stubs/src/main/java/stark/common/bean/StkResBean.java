/* Stand-in for the maker's content resource bean (not served). */
package stark.common.bean;

public class StkResBean {
    private final String url;
    private final String name;
    private final String thumbUrl;
    private final String icon;

    public StkResBean(String url, String name, String thumbUrl, String icon) {
        this.url = url;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getIcon() {
        return icon;
    }
}
