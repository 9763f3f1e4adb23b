// Stand-in: the analytics client's event property values (see AvoAnalytics.kt), only those the
// app's files pass or type their models with.
package analytics

object VaultWizardState {
    enum class Source { STUDENT_SCREEN }

    enum class Method { EMAIL }

    enum class OnboardingType { SEGMENTATION_ONBOARDING }

    enum class LoginMethod { EMAIL }

    enum class ChangeVaultAction { MOVE, COPY }

    enum class ChangeVaultSource { HOST, GROUP }

    enum class VaultEntity { HOST, GROUP }

    enum class ChangeToVault { PERSONAL, TEAM }

    enum class CurrentVault { PERSONAL, TEAM }
}
