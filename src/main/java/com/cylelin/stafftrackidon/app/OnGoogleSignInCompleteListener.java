/*
 * Callback contract for a Google sign-in flow, reporting either failure or the finished Firebase
 * authentication task.
 */
package com.cylelin.stafftrackidon.app;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public interface   OnGoogleSignInCompleteListener
{
    /**
     * Takes no arguments, so implementers get no failure details through this call.
     */
    public void onFailure();
    public void onComplete(@NonNull Task<AuthResult> task) ;
}
