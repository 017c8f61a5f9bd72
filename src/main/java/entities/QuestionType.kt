package entities

/** The survey question kind under this name: survey.QuestionType. */
typealias QuestionType = survey.QuestionType
