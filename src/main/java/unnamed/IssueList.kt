package unnamed

// The notification issues of a screen, in the order CatalogResult.collectIssues finds them.
typealias IssueList = ItemList<TitledItem>
