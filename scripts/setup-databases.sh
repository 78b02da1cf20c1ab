#!/usr/bin/env bash
# Starts the local PostgreSQL cluster, creates the user and the six databases that dal.properties
# names (dropping them first) and loads their schema files from src/main/resources/sql.
set -euo pipefail
cd "$(dirname "$0")/.."

version=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
if ! pg_lsclusters -h | awk '{print $1, $2}' | grep -qx "$version main"; then
	pg_createcluster "$version" main
fi
if ! pg_isready -q -h localhost -p 5432; then
	pg_ctlcluster "$version" main start
fi
for i in $(seq 1 30); do pg_isready -q -h localhost -p 5432 && break; sleep 1; done

sql() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -q -p 5432 "$@"; }
sql -c "DO \$\$ BEGIN IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'dal') THEN CREATE ROLE dal LOGIN PASSWORD 'dal'; END IF; END \$\$;"
for db in portal central blackbox gerenciadora gerenciadora2 servidor_comandos; do
	sql -c "DROP DATABASE IF EXISTS $db"
	sql -c "CREATE DATABASE $db OWNER dal"
	PGPASSWORD=dal psql -v ON_ERROR_STOP=1 -q -h localhost -p 5432 -U dal -d "$db" -f "src/main/resources/sql/$db.sql"
done
