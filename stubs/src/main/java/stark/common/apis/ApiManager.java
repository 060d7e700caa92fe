/* Stand-in for the maker's API manager (not served): hands out the joke API. */
package stark.common.apis;

public class ApiManager {
    private static final JokeApi sJokeApi = new JokeApi();

    public static JokeApi jokeApi() {
        return sJokeApi;
    }
}
