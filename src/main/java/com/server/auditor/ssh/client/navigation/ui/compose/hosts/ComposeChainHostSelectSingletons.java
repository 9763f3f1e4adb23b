/*
 * Holds one wrapper per chain-host-select lambda, each built once when the class loads by
 * composableLambdaInstance with a fixed key and the tracked flag false. The getters return those
 * same static wrappers, so repeated calls give the same object rather than a new lambda each time.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* Cached composable lambdas used by the chain host select screen. */
public final class ComposeChainHostSelectSingletons {
   public static final ComposeChainHostSelectSingletons INSTANCE = new ComposeChainHostSelectSingletons();
   
   /**
    * Each key equals the one the wrapped lambda passes to traceEventStart, tying the wrapper to
    * its trace events.
    */
   private static Function2 chooseHostTitle = ComposableLambdaKt.composableLambdaInstance(-1753660863, false, ChooseHostTitleLambda.INSTANCE);
   
   private static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1665320386, false, BackIconLambda.INSTANCE);
   
   private static Function2 searchIconAlt = ComposableLambdaKt.composableLambdaInstance(2019066195, false, SearchIconAltLambda.INSTANCE);
   
   private static Function2 backIconAlt = ComposableLambdaKt.composableLambdaInstance(404811344, false, BackIconAltLambda.INSTANCE);
   
   private static Function2 searchIcon = ComposableLambdaKt.composableLambdaInstance(-1400738633, false, SearchIconLambda.INSTANCE);
   
   /**
    * The getters are instance methods reached through INSTANCE, although the fields they return
    * are static.
    */
   public final Function2 getSearchIcon() {
      return searchIcon;
   }
   
   public final Function2 getChooseHostTitle() {
      return chooseHostTitle;
   }
   
   public final Function2 getBackIcon() {
      return backIcon;
   }
   
   public final Function2 getSearchIconAlt() {
      return searchIconAlt;
   }
   
   public final Function2 getBackIconAlt() {
      return backIconAlt;
   }
}
