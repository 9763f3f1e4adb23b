// Stand-in: Sentry's scope (io.sentry.IScope) under the obfuscated name the decompiled files use;
// b is its addBreadcrumb. Everything else is the real IScope of io.sentry:sentry.
package io.sentry

interface a1_2 : IScope {
    fun b(breadcrumb: Breadcrumb) = addBreadcrumb(breadcrumb)
}
