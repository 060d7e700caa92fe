/* Stand-in for the maker's request callback (not served): success, a message and the result. */
package stark.common.base;

import androidx.annotation.Nullable;

public interface IReqRetCallback {
    void onResult(boolean success, String msg, @Nullable Object result);
}
