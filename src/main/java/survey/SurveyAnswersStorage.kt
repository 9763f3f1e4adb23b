package survey

import storage.InsensitiveKeyValueRepository

/** Where the offer survey's answers are kept. */
class SurveyAnswersStorage(private val keyValueRepository: InsensitiveKeyValueRepository)
