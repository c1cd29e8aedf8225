package io.agora.rtm;

// Stand-in for Agora RTM (not served): the result of an RTM call.

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
