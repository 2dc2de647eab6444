/*
 * Stand-in for MobSDK's OperationCallback (see MobSDK): told when an operation ends.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
