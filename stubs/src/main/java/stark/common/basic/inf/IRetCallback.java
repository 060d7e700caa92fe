/* Stand-in for the maker's framework IRetCallback (not served): a result handed back. */
package stark.common.basic.inf;

public interface IRetCallback {
    void onResult(Object result);
}
