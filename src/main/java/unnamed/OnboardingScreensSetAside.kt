// OnboardingScreens.kt's set-aside members. This file stays OUT of the build.
// The lines below are OnboardingScreens.kt's own, unchanged: AccountTypeScreen and SelectionSection (their callers,
// AccountScreenLambda and ComposableAction2, are out of the build; they need AccountTypeOption, LocalAppTheme,
// LocalAppResources, sectionBackground, bulletIcon, which no file holds), HeaderText (no caller; IconPainter and
// PainterIcon are in no file), releaseView (no caller) and toRequestBuilder / toCachedResponse (their caller
// KtorNetworkClient.kt is out of the build; NetworkRequest, RequestBuilder, CachedResponse are in no file).
// QuizBanner stays in OnboardingScreens.kt (the chats list's quiz banner). Put them back to restore them.

@Composable
fun AccountTypeScreen(
    enabled: Boolean,
    onAccountTypeSelected: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The layout is always built on the plain Modifier; the passed modifier is not applied.
    Column(Modifier) {
        // Column's receiver lets the sections below use align against
        // Alignments.sectionHorizontal.
        TextView2(
            text = stringResource(R.string.onboarding_parent_account_type_title),
            style = headlineStyle(LocalAppTheme.current.typography),
        )

        // Parent account
        SelectionSection(
            header = stringResource(R.string.onboarding_parent_account_type_self_title),
            items = LocalAppResources.current.getStringArray(R.array.onboarding_parent_account_type_self_message),
            layoutColor = LocalAppTheme.current.colors.accent,
            modifier = Modifier
                .align(Alignments.sectionHorizontal)
                .padding(top = 20.dp),
        ) {
            // 0 marks the parent-account option and 1 the child-account option; both report
            // through the same onAccountTypeSelected callback.
            AccountTypeOption(0, onAccountTypeSelected, enabled)
        }

        // Child account
        SelectionSection(
            header = stringResource(R.string.onboarding_parent_account_type_child_title),
            items = LocalAppResources.current.getStringArray(R.array.onboarding_parent_account_type_child_message),
            layoutColor = Theme.current().colors.accent,
            modifier = Modifier
                .align(Alignments.sectionHorizontal)
                .padding(top = 20.dp),
        ) {
            AccountTypeOption(1, onAccountTypeSelected, enabled)
        }
    }
}

@Composable
fun SelectionSection(
    header: String,
    items: Array<String>,
    layoutColor: Long,
    modifier: Modifier,
    itemList: @Composable ColumnScope.() -> Unit,
) {
    // Order matters: the border is drawn at the outer edge, then the padding insets the content,
    // and the background is applied inside that padding.
    Column(
        modifier = modifier
            .border(
                1.dp,
                LocalAppTheme.current.colors.outline,
                LocalAppTheme.current.shapes.card,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
            .sectionBackground()
    ) {
        TextView2(
            text = header,
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeights.emphasized,
            style = LocalAppTheme.current.typography.sectionTitle,
        )
        // Each string gets its own bullet row; an empty array shows only the header and the
        // options.
        for (item in items) {
            Row(Modifier.padding(vertical = 2.dp)) {
                VectorIcon(
                    imageVector = bulletIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(20.dp),
                    tint = layoutColor,
                )
                TextView2(
                    text = item,
                    style = LocalAppTheme.current.typography.body,
                )
            }
        }
        // Option content goes after the bullet list, inside the same bordered column.
        itemList()
    }
}

@Composable
fun HeaderText(
    title: String,
    icon: IconPainter,
) {
    Row(verticalAlignment = Alignments.iconRowVertical) {
        PainterIcon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(24.dp),
        )
        TextView2(
            text = title,
        )
    }
}


fun releaseView(view: View) {
    viewHandleOf(view).release()
}

suspend fun toRequestBuilder(request: NetworkRequest): RequestBuilder {
    val builder = RequestBuilder()
    builder.url.takeFrom(request.url)
    builder.method = HttpMethod.parse(request.method)
    // Every value of a header is appended, so repeated headers are kept, not overwritten.
    for ((key, value) in request.headers.headers) {
        builder.headers.appendAll(key, value)
    }
    return builder
}

suspend fun toCachedResponse(response: NetworkResponse): CachedResponse {
    val statusCode = response.status.code
    val requestTime = response.requestTime.timestamp
    val responseTime = response.responseTime.timestamp
    val headerMap = LinkedHashMap<String, List<String>>()
    // Lower-casing can merge names differing only in case; the last such entry wins in the map.
    for ((key, value) in response.headers.entries()) {
        // Header names are stored lower-cased
        headerMap[key.lowercase(Locale.ROOT)] = snapshotList(value)
    }
    // Built from a snapshot of the collected map, so later writes to headerMap are not meant to
    // reach the cached headers.
    val headers = ResponseHeaders(snapshotMap(headerMap))
    // Reads the body channel, so the body should not be consumed elsewhere first.
    val body = readBodyChannel(response)
    return CachedResponse(statusCode, requestTime, responseTime, headers, ResponseBody(body), response)
}
