/*
 * Holds the charset manager screen's title and back-icon lambdas, each wrapped once at class load
 * under the key its lambda uses for tracing, and the getters return those same wrappers through
 * INSTANCE.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* Cached composable lambdas used by the charset manager screen. */
public final class ComposeCharsetManagerSingletons {
   public static final ComposeCharsetManagerSingletons INSTANCE = new ComposeCharsetManagerSingletons();
   
   private static Function2 selectCharsetTitle = ComposableLambdaKt.composableLambdaInstance(703426313, false, SelectCharsetTitleLambda.INSTANCE);
   
   private static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(24847050, false, CharsetBackIconLambda.INSTANCE);
   
   /**
    * No code here reassigns the fields, so each getter keeps returning the object built at class
    * load.
    */
   public final Function2 getBackIcon() {
      return backIcon;
   }
   
   public final Function2 getSelectCharsetTitle() {
      return selectCharsetTitle;
   }
}
