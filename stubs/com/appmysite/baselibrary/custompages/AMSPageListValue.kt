// The maker's page-list item (com.appmysite.baselibrary): the first commit holds it as app.pages.PageItem.
package com.appmysite.baselibrary.custompages

typealias AMSPageListValue = app.pages.PageItem
