// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

/** A refused request: answered as the envelope {"code":code,"msg":message,"data":null}. */
public final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A refusal with the general error code 1. */
    static ApiError of(String msg) {
        return new ApiError(1, msg);
    }
}
