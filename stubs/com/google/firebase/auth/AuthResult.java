// Stand-in for firebase-auth (not served by the registry): the result type of a sign-in task.
package com.google.firebase.auth;

public interface AuthResult {
}
