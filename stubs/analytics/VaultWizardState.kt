// Stand-in: the analytics client's event property values (see AvoAnalytics.kt), only those the
// app's files pass.
package analytics

object VaultWizardState {
    enum class Source { STUDENT_SCREEN }

    enum class Method { EMAIL }

    enum class OnboardingType { SEGMENTATION_ONBOARDING }

    enum class LoginMethod { EMAIL }
}
