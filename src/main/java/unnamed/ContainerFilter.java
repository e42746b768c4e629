package unnamed;

class ContainerFilter
    implements Filter {

    ContainerFilter(Matcher matcher, Filter filter) {
        this.matcher = matcher;
        this.filter = filter;
    }

    /**
     * Non-containers fail first; a null filter skips the extra check, leaving the matcher to
     * decide.
     */
    public boolean test(Item item) {
        if (!(item instanceof Container))
            return false;
        if (filter != null && !filter.test(item))
            return false;
        else
            return matcher.matches((Container) item, false);
    }

    final Filter filter;
    final Matcher matcher;
}
