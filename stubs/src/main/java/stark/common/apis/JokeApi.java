/* Stand-in for the maker's joke API (not served): the newest jokes from the content server, paged, through StkResApi. */
package stark.common.apis;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;

public class JokeApi {
    private static final String NEWEST_JOKE_URL = "https://api.content.example/api/joke/getNewestJoke";

    public void getNewestJoke(Object owner, int page, int size, ResultCallback callback) {
        StkResApi.request(NEWEST_JOKE_URL, StkResApi.createParamMap(page, size), data -> {
            List<JokeBean> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                list.add(new JokeBean(data.getJSONObject(i).optString("content")));
            }
            return list;
        }, callback);
    }
}
