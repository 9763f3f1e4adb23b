package usertype

/** The trial-grant request, under the name the survey imports. */
typealias CalculateSessionLogFileChecksumUseCase = trial.CalculateSessionLogFileChecksumUseCase
