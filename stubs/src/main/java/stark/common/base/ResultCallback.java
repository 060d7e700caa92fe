/* Stand-in for the maker's ResultCallback (not served): the same answer as IReqRetCallback. */
package stark.common.base;

public interface ResultCallback extends IReqRetCallback {
}
