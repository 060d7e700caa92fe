/* Stand-in for the maker's RequestCallback (not served): the same answer as IReqRetCallback. */
package stark.common.base;

public interface RequestCallback extends IReqRetCallback {
}
