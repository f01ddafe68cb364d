package app.pages

/** A section of a page's display settings (PageConfig.sections); nothing reads its content yet. */
class PageSection
