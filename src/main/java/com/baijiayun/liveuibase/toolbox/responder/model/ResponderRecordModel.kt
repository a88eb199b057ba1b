package com.baijiayun.liveuibase.toolbox.responder.model

/**
 * One round of the class's responder (first-to-answer) tool, kept in the room's responder record.
 */
class ResponderRecordModel
