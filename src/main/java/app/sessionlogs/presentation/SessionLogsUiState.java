/*
 * Immutable value holding the session logs screen state: two refresh flags, table data, an
 * optional promotion and the empty state. New states come from copy or copy$default. equals and
 * hashCode cover all five fields. The no-argument constructor goes through the mask constructor to
 * fill defaults.
 */
package app.sessionlogs.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.session.logs.LogsState;
import app.session.logs.Promotion;
import app.session.logs.SessionLogsTableData;
import app.session.logs.SessionLogColumn;
import app.session.logs.SessionLogItem;
import sessionlogmodels.SessionLogTitle;

public final class SessionLogsUiState {
   private final boolean canPullToRefresh;
   private final LogsState emptyState;
   /**
    * The only field that may be null; hashCode maps a null promotion to 0.
    */
   private final Promotion promotion;
   private final SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> sessionLogsTableData;
   private final boolean isRefreshing;

   /**
    * sessionLogsTableData and emptyState go through Intrinsics.checkNotNullParameter. promotion does not and may be null.
    */
   public SessionLogsUiState(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> sessionLogsTableData, Promotion promotion, LogsState emptyState) {
      Intrinsics.checkNotNullParameter(sessionLogsTableData, "sessionLogsTableData");
      Intrinsics.checkNotNullParameter(emptyState, "emptyState");
      this.isRefreshing = isRefreshing;
      this.canPullToRefresh = canPullToRefresh;
      this.sessionLogsTableData = sessionLogsTableData;
      this.promotion = promotion;
      this.emptyState = emptyState;
   }

   /** The initial state: every field at its default. */
   public SessionLogsUiState() {
      // The null table data and empty state pass the primary constructor's checks only because
      // mask 31 (1+2+4+8+16) replaces every argument first.
      this(false, false, null, null, null, 31, null);
   }

   // Defaults constructor: each set bit of the mask replaces its argument with the default.
   public SessionLogsUiState(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData sessionLogsTableData, Promotion promotion, LogsState emptyState, int mask, DefaultConstructorMarker marker) {
      // The defaults per bit are: 1 gives isRefreshing false, 2 gives canPullToRefresh false, 4
      // gives a new SessionLogsTableData(null, null, 3, null), 8 gives a null promotion, and 16
      // gives LogsState.Common.INSTANCE. Each call with bit 4 set builds a fresh table data
      // object.
      this((mask & 1) != 0 ? false : isRefreshing, (mask & 2) != 0 ? false : canPullToRefresh, (mask & 4) != 0 ? new SessionLogsTableData(null, null, 3, null) : sessionLogsTableData, (mask & 8) != 0 ? null : promotion, (mask & 16) != 0 ? LogsState.Common.INSTANCE : emptyState);
   }

   /**
    * Here a set bit keeps the current field instead. Example: mask 30 with isRefreshing true
    * copies the other four fields and replaces only isRefreshing.
    */
   public static SessionLogsUiState copy$default(SessionLogsUiState state, boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData sessionLogsTableData, Promotion promotion, LogsState emptyState, int mask, Object marker) {
      return state.copy((mask & 1) != 0 ? state.isRefreshing : isRefreshing, (mask & 2) != 0 ? state.canPullToRefresh : canPullToRefresh, (mask & 4) != 0 ? state.sessionLogsTableData : sessionLogsTableData, (mask & 8) != 0 ? state.promotion : promotion, (mask & 16) != 0 ? state.emptyState : emptyState);
   }

   /**
    * The null checks are repeated, so null table data or a null empty state is rejected rather
    * than stored.
    */
   public final SessionLogsUiState copy(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> sessionLogsTableData, Promotion promotion, LogsState emptyState) {
      Intrinsics.checkNotNullParameter(sessionLogsTableData, "sessionLogsTableData");
      Intrinsics.checkNotNullParameter(emptyState, "emptyState");
      return new SessionLogsUiState(isRefreshing, canPullToRefresh, sessionLogsTableData, promotion, emptyState);
   }

   public final boolean getCanPullToRefresh() {
      return this.canPullToRefresh;
   }

   public final LogsState getEmptyState() {
      return this.emptyState;
   }

   public final Promotion getPromotion() {
      return this.promotion;
   }

   public final SessionLogsTableData<SessionLogColumn, SessionLogTitle, SessionLogItem> getSessionLogsTableData() {
      return this.sessionLogsTableData;
   }

   public final boolean isRefreshing() {
      return this.isRefreshing;
   }

   @Override
   public java.lang.String toString() {
      boolean refreshing = this.isRefreshing;
      boolean pullToRefresh = this.canPullToRefresh;
      SessionLogsTableData tableData = this.sessionLogsTableData;
      Promotion currentPromotion = this.promotion;
      LogsState currentEmptyState = this.emptyState;
      // The table data, promotion and empty state print through their own toString; a null
      // promotion prints as null.
      return "SessionLogsUiState(isRefreshing=" + refreshing + ", canPullToRefresh=" + pullToRefresh + ", sessionLogsTableData=" + tableData + ", promotion=" + currentPromotion + ", emptyState=" + currentEmptyState + ")";
   }

   @Override
   public int hashCode() {
      // The fields are folded with a multiplier of 31 in the order isRefreshing, canPullToRefresh,
      // table data, promotion, empty state, so states that equals accepts get equal hashes.
      int refreshingHash = Boolean.hashCode(this.isRefreshing);
      int pullToRefreshHash = Boolean.hashCode(this.canPullToRefresh);
      int tableDataHash = this.sessionLogsTableData.hashCode();
      Promotion currentPromotion = this.promotion;
      int promotionHash = 0;
      if (currentPromotion != null) {
         promotionHash = currentPromotion.hashCode();
      }

      // Example: both flags false give 1237 + 1237 * 31 = 39584 before the table hash is folded
      // in.
      return (((pullToRefreshHash + refreshingHash * 31) * 31 + tableDataHash) * 31 + promotionHash) * 31 + this.emptyState.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise fields are compared in constructor order, the
      // first mismatch returns false, and Intrinsics.areEqual handles a null promotion.
      if (this != other) {
         if (other instanceof SessionLogsUiState) {
            SessionLogsUiState state = (SessionLogsUiState)other;
            if (this.isRefreshing != state.isRefreshing) {
               return false;
            } else if (this.canPullToRefresh != state.canPullToRefresh) {
               return false;
            } else if (!Intrinsics.areEqual(this.sessionLogsTableData, state.sessionLogsTableData)) {
               return false;
            } else if (!Intrinsics.areEqual(this.promotion, state.promotion)) {
               return false;
            } else {
               if (!Intrinsics.areEqual(this.emptyState, state.emptyState)) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
