package com.velbeno.passport;

/**
 * Result of a token refresh. onSuccess(false) means it succeeded but kept the stored token.
 */
public interface TokenRefreshListener {
    /**
     * @param isTokenChanged whether a new token was fetched and stored
     */
    void onSuccess(boolean isTokenChanged);

    void onFailed(Throwable throwable);
}
