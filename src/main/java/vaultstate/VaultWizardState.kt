package vaultstate

/** Analytics values of the vault wizard. */
object VaultWizardState {
    enum class Source { STUDENT }
    enum class Method { EMAIL }
    enum class OnboardingType { SEGMENTATION }
    enum class LoginMethod { EMAIL }
    enum class ChangeVaultAction { MOVE, COPY }
    enum class ChangeVaultSource { HOST, GROUP }
    enum class VaultEntity { HOST, GROUP }
    enum class ChangeToVault { PERSONAL, TEAM }
    enum class CurrentVault { PERSONAL, TEAM }
}
