package com.server.auditor.ssh.client.fragments.editors.base

import moxy.MvpAppCompatFragment

/** The base of the host editors: a Moxy fragment whose sections hang their presenters on its delegate. */
abstract class BaseEditorFragment : MvpAppCompatFragment()
