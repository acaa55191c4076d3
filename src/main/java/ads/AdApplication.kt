package ads

/** Marks an application built for ad testing; the consent flow checks for it. */
interface AdApplication
