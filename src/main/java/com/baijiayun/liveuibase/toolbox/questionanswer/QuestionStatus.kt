package com.baijiayun.liveuibase.toolbox.questionanswer

/** State bits of a Q&A question; a question's status and a list filter are ORs of these. */
enum class QuestionStatus(val status: Int) {
    QuestionUnReplied(1),
    QuestionReplied(1 shl 1),
    QuestionUnPublished(1 shl 2),
    QuestionPublished(1 shl 3)
}
