/*
 * The account kinds are a sealed hierarchy for kotlinx.serialization polymorphism. Each
 * @SerialName is the discriminator value that the JSON carries for that subclass.
 */
package com.server.auditor.ssh.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account's kind, as the server reports it ({"type": "<name>"}) and the cache keeps it. */
@Serializable
sealed class UserType {
    /**
     * These subclasses are plain classes without equals, so two decoded Pro values are not equal
     * to each other; compare them with `is`.
     */
    @Serializable @SerialName("pro") class Pro : UserType()
    @Serializable @SerialName("pro_trial") class ProTrial : UserType()
    @Serializable @SerialName("team_member") class TeamMember : UserType()
    @Serializable @SerialName("team_owner") class TeamOwner : UserType()
    @Serializable @SerialName("business_team_member") class BusinessTeamMember : UserType()
    @Serializable @SerialName("business_team_owner") class BusinessTeamOwner : UserType()
    @Serializable @SerialName("business_trial_owner") class BusinessTrialOwner : UserType()
    @Serializable @SerialName("trial_with_pro") class TrialWithPro : UserType()
    @Serializable @SerialName("github_student") class GitHubStudent : UserType()
    @Serializable @SerialName("github_teacher") class GitHubTeacher : UserType()
    @Serializable @SerialName("enterprise") class Enterprise : UserType()
    @Serializable @SerialName("starter") class Starter : UserType()
    /**
     * Undefined is a data object: it has one instance, so == and when branches on it work
     * directly.
     */
    @Serializable @SerialName("undefined") data object Undefined : UserType()
}
