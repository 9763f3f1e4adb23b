package com.server.auditor.ssh.client.widget.textview

/** Marks the range of a template variable, which the text view draws on a rounded background. */
class TextRoundedBgAnnotation
