/*
 * Runs a list of interceptors in order, handing each one a chain positioned one step further
 * along.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class InterceptorChain implements Interceptor.Chain {

    public final List interceptors;
    public final Request2 request;
    public final int index;

    public InterceptorChain(List interceptors, int index, Request2 request) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(request, "request");
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    /**
     * Builds the next chain at index + 1 with the given request and passes it to the interceptor
     * at index. With two interceptors, a chain at 0 calls interceptor 0 with a chain at 1. If
     * interceptor 1 then calls proceed, index 2 reaches the AssertionError, so the last
     * interceptor must produce the response itself.
     */
    @Override
    public Response2 proceed(Request2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        } else {
            InterceptorChain next = new InterceptorChain(interceptors, index + 1, request);
            return ((Interceptor) interceptors.get(index)).intercept(next);
        }
    }

    @Override
    public Request2 request() {
        return request;
    }
}
