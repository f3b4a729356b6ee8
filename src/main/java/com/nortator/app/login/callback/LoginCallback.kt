/*
 * Declares an empty callback type that LoginModule provides and LoginPresenter injects.
 */
package com.nortator.app.login.callback

interface LoginCallback {

}
