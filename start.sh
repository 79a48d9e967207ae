#!/bin/bash
# Starts the app in Robolectric and prints what the screen shows: bash start.sh [SCREEN [ARGS]]
# SCREEN is a nav-graph destination id (keysetListFragment, coupletFragment, dataSheetFragment, ...),
# ARGS its arguments as name=value,... with [1 2] for an int array, e.g.
#   bash start.sh coupletFragment 'nodeId=1,actualEdgeId=[]'
cd "$(dirname "$0")"
bash build.sh -q -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -Dscreen="${1:-}" -Dargs="${2:-}" 2>&1 | sed 's/\x1b\[[0-9;]*m//g' | grep -v '^\[\|^WARNING\|^unpacked\|^$'
